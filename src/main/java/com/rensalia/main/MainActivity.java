/*
 * Sizes the run from the display, builds one Scene of Item seeds beside a same-length list of
 * default Sticker settings, then passes engine frames, touches and teardown on to every item.
 * onCreateResources has to run first, because the Config sizes and the seed texture it sets are
 * read when the items are built.
 */
package com.rensalia.main;

import java.util.ArrayList;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.rensalia.bean.Item;
import com.rensalia.bean.Sticker;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The wallpaper scene: Constants.numObject() seeds of types 0, 1 and 2 that move every frame and
 * react to touches. listObject holds one sticker per seed, in the same order.
 */
public class MainActivity extends SimpleBaseGameActivity {
	public static MainActivity mMainActivity;
	public ArrayList<Sticker> listObject = new ArrayList<Sticker>();
	ArrayList<Item> listItem = new ArrayList<Item>();
	TextureRegion mTTR_Seed;
	Scene mScene;

	@Override
	protected void onCreateResources() {
		mMainActivity = this;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Config.CAMERA_WIDTH = metrics.widthPixels;
		Config.CAMERA_HEIGHT = metrics.heightPixels;
		// Scale against a 480-px reference width: a 720-px screen gives 1.5 and a 320-px one about
		// 0.67.
		Config.SCALEW = Config.CAMERA_WIDTH / 480f;
		mTTR_Seed = new TextureRegion(Constants.witem, Constants.hitem);
	}

	@Override
	protected Scene onCreateScene() {
		mScene = new Scene();
		int num = Constants.numObject();
		for (int i = 0; i < num; i++) {
			// i % 3 cycles the types 0, 1, 2, 0, …, so ten seeds give four of type 0 and three
			// each of types 1 and 2.
			listItem.add(new Item(this, mTTR_Seed, mScene, i % 3));
			listObject.add(new Sticker());
		}
		mScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				for (Item item : listItem)
					item.move(1);
			}
		});
		return mScene;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every item gets every event, whatever its action, and returning true marks the event as
		// handled.
		for (Item item : listItem)
			item.onTouchEvent(event.getX(), event.getY());
		return true;
	}

	public void remove(Sprite sprite) {
		mScene.detachChild(sprite);
	}

	@Override
	protected void onDestroy() {
		for (Item item : listItem)
			item.onDestroy(mScene);
		super.onDestroy();
	}
}
