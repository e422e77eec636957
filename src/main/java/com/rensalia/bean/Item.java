/*
 * Manages one drifting seed sprite in the given scene, sized from the screen width and the stored
 * size preference and sped up or slowed by the stored speed preference. reset() picks a random
 * scale and speeds and places the sprite; move() then shifts it each call and hands it back to
 * reset() once it leaves the screen. Type 2 is also driven by looping fade and move modifiers that
 * reset() registers. onTouchEvent pushes an idle sprite toward a touch, and resetTexture swaps in
 * a new sprite for the same item.
 */
package com.rensalia.bean;

import com.rensalia.main.Config;
import com.rensalia.main.Constants;
import com.rensalia.main.MainActivity;
import com.rensalia.main.MySharedPreferences;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;

public class Item {
	Sprite mSprite;
	float rotation = 0;
	float dX = 0.2f;
	float dY = 0.8f;
	int dem = 0;
	int time_show = 0;
	/**
	 * True while a touch push is running: set in onTouchEvent and cleared when that push's
	 * modifier finishes.
	 */
	boolean registerEntityModifier = false;
	private int type = 0;
	/**
	 * Only type_object3 (2) changes behaviour: one-fifth size, a modifier-driven path and no
	 * swing.
	 */
	private final int type_object1 = 0;
	private final int type_object2 = 1;
	private final int type_object3 = 2;
	Scene mScene;
	/**
	 * The stored speed preference divided by 10, so the default 10 gives 1.0; it scales every step
	 * in move and divides the type 2 step time.
	 */
	float speedChange = 10;

	public Item(MainActivity context, TextureRegion mTTR_Seed, Scene mScene,
			int type) {
		this.mScene = mScene;
		this.type = type;
		mSprite = new Sprite(0, 0, mTTR_Seed.deepCopy(),
				context.getVertexBufferObjectManager());
		mSprite.setColor(1, 1, 1);
		Sprite.setCAMERA_WIDTH(Config.CAMERA_WIDTH);
		// Size and speed preferences are stored in tenths, so 10 gives a factor of 1.0 and 20
		// gives 2.0.
		float sizeChange = new MySharedPreferences(context).getInt(
				Config.KEY_SIZE, Constants.size_def) / 10f;
		speedChange = new MySharedPreferences(context).getInt(
				Config.KEY_SPEED, Constants.speed_def);
		speedChange = speedChange / 10f;
		int w = Constants.sizeObject();
		// Height keeps the texture's aspect ratio; at camera width 720, w is 90, so a 100 x 120
		// region becomes 90 x 108 at factor 1.0.
		int h = (int) (mSprite.getHeight() * (w / mSprite.getWidth()));
		float w2 = w * sizeChange;
		float h2 = h * sizeChange;
		// Type 2 is drawn at a fifth of that size, 18 x 21.6 in the same example.
		if (type == type_object3) {
			mSprite.setWidth(w2 / 5f);
			mSprite.setHeight(h2 / 5f);
		} else {
			mSprite.setWidth(w2);
			mSprite.setHeight(h2);
		}
		// reset() reads the scaled size, so it must follow the sizing above.
		reset(-1);
		mScene.attachChild(mSprite);
	}

	public void move(int direction) {
		// Direction 1 retires the sprite once x is at or below minus its scaled width, direction
		// -1 once x passes the camera width plus its width, and either direction once it rises a
		// scaled height above the top.
		if (mSprite.getX() <= -mSprite.getWidthScaled() && direction == 1)
			reset(direction);
		else if (mSprite.getX() > Config.CAMERA_WIDTH + mSprite.getWidth()
				&& direction == -1)
			reset(direction);
		else if (mSprite.getY() <= -mSprite.getHeightScaled())
			reset(direction);
		else {
			// x changes by -speedX * speedChange * direction and y by -speedY * speedChange; with
			// speedY 1.2 and speedChange 1.0 the sprite rises 1.2 units per call, and a negative
			// speedX reverses the sideways drift.
			mSprite.setPosition(mSprite.getX() - mSprite.getSpeedX()
					* speedChange * direction, mSprite.getY()
					- mSprite.getSpeedY() * speedChange);
			if (type != type_object3) {
				// swing the sprite back and forth between -5 and 5 degrees
				if (rotation > 5)
					rotationStep = -0.1f;
				else if (rotation < -5)
					rotationStep = 0.1f;
				rotation = rotation + rotationStep;
				mSprite.setRotation(rotation);
			}
		}
	}

	/**
	 * Added to rotation on each move call and flipped past 5 degrees either way, so one sweep from
	 * -5 to 5 takes about 100 calls.
	 */
	float rotationStep = 0.1f;

	public void reset(int direction) {
		// The switch covers scales 3 to 6, giving larger scales larger upward speeds and wider
		// sideways steps; scale 5 gives speedY 2 and speedX a random multiple of 0.4.
		int scale = Constants.getScale();
		float pX;
		switch (scale) {
		case 3: {
			mSprite.setSpeedX(Config.getRandomIndex(-2, 2) * 0.2f);
			mSprite.setSpeedY(0.4f + Config.getRandomIndex(1, 4) / 10f);
		}
			break;
		case 4: {
			mSprite.setSpeedX(Config.getRandomIndex(-2, 2) * 0.3f);
			mSprite.setSpeedY(1.2f);
		}
			break;
		case 5: {
			mSprite.setSpeedX(Config.getRandomIndex(-2, 2) * 0.4f);
			mSprite.setSpeedY(2f);
		}
			break;
		case 6:
			mSprite.setSpeedX(Config.getRandomIndex(-2, 2) * 0.2f);
			mSprite.setSpeedY(2.5f + Config.getRandomIndex(0, 6) / 10f);
			break;
		}
		// Scale 4 draws the sprite at 0.8 of its constructor size, and every later bound uses this
		// scaled size.
		mSprite.setScale(scale / 5f);
		rotation = 0;
		time_show = Config.getRandomIndex(400, 1000);

		if (type == type_object3) {
			// Type 2 starts at a random point in the lower half, kept a scaled width and height
			// from the edges, and heads to a target up to an eighth of the screen sideways and at
			// least one scaled width higher.
			float pX1 = Config.getRandomIndex((int) mSprite.getWidthScaled(),
					Config.CAMERA_WIDTH - (int) mSprite.getWidthScaled());
			float pY1 = Config.getRandomIndex(Config.CAMERA_HEIGHT / 2,
					Config.CAMERA_HEIGHT - (int) mSprite.getHeightScaled());
			float pX2 = pX1
					+ Config.getRandomIndex(-Config.CAMERA_WIDTH / 8,
							Config.CAMERA_WIDTH / 8);
			float pY2 = pY1
					- Config.getRandomIndex((int) mSprite.getWidthScaled(),
							Config.CAMERA_HEIGHT / 3);
			// Each alpha step lasts timeRun and there are six of them, so one fade cycle matches
			// the 6 * timeRun move. For example, 2 / 1.0 gives 2 s steps and a 12 s path.
			float timeRun = Config.getRandomIndex(1, 4) / speedChange;
			MoveModifier moveModifier = new MoveModifier(timeRun * 6, pX1,
					pX2, pY1, pY2, new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// When the path ends the sprite is hidden and reset(0) builds a new
							// path; reset clears the old modifiers and shows the sprite again.
							mSprite.setVisible(false);
							reset(0);
						}
					});
			AlphaModifier mAlphaModifier0 = new AlphaModifier(timeRun, 0.0f,
					1.0f);
			AlphaModifier mAlphaModifier1 = new AlphaModifier(timeRun, 1.0f,
					0.4f);
			AlphaModifier mAlphaModifier2 = new AlphaModifier(timeRun, 0.4f,
					1.0f);
			AlphaModifier mAlphaModifier3 = new AlphaModifier(timeRun, 1.0f,
					0.4f);
			AlphaModifier mAlphaModifier4 = new AlphaModifier(timeRun, 0.4f,
					1.0f);
			AlphaModifier mAlphaModifier5 = new AlphaModifier(timeRun, 1.0f,
					0.0f);
			SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
					mAlphaModifier0, mAlphaModifier1, mAlphaModifier2,
					mAlphaModifier3, mAlphaModifier4, mAlphaModifier5);
			LoopEntityModifier mLoopEntityModifier1 = new LoopEntityModifier(
					mSequenceEntityModifier);
			ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(
					mLoopEntityModifier1, moveModifier);

			mSprite.clearEntityModifiers();
			mSprite.setVisible(true);

			LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier(
					mParallelEntityModifier);
			mSprite.registerEntityModifier(mLoopEntityModifier);
		} else {
			// Direction 1 spawns between 0 and one and a half screen widths, any other direction
			// between minus half a width and one width.
			if (direction == 1) {
				pX = Config.getRandomIndex(0, Config.CAMERA_WIDTH
						+ Config.CAMERA_WIDTH / 2);
			} else {
				pX = Config.getRandomIndex(-Config.CAMERA_WIDTH / 2,
						Config.CAMERA_WIDTH);
			}
			mSprite.setPosition(
					pX,
					Config.CAMERA_HEIGHT
							+ mSprite.getHeightScaled() / 2);
		}
	}

	public void onTouchEvent(float pX, float pY) {
		// Acts only on an idle sprite: no running modifier, which rules out type 2 with its
		// looping modifier, and no touch push in flight.
		if (mSprite.getEntityModifierCount() == 0 && !registerEntityModifier) {
			final int MINDISTANCE = (int) (80 * Config.SCALEW);
			// The hit test is a square reaching 80 * Config.SCALEW each way from the touch,
			// compared with the sprite's position rather than its centre.
			if (mSprite.getX() > pX - MINDISTANCE
					&& mSprite.getX() < pX + MINDISTANCE
					&& mSprite.getY() > pY - MINDISTANCE
					&& mSprite.getY() < pY + MINDISTANCE) {
				// Slides the sprite over 0.3 s to 120 units left of and above the touch point.
				MoveModifier moveModifier = new MoveModifier(0.3f,
						mSprite.getX(), pX - 120, mSprite.getY(), pY - 120) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						registerEntityModifier = false;
					}
				};
				registerEntityModifier = true;
				mSprite.registerEntityModifier(moveModifier);

			}
		}
	}

	public void onDestroy(Scene mScene) {
		if (mSprite != null && MainActivity.mMainActivity != null)
			MainActivity.mMainActivity.remove(mSprite);
	}

	public Sprite getmSprite() {
		return mSprite;
	}

	public void setmSprite(Sprite mSprite) {
		this.mSprite = mSprite;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void resetTexture(MainActivity context, TextureRegion mTTR_Seed) {
		// Strips the old sprite's modifiers and handlers before detaching it, then rebuilds at
		// the constructor's size and respawns with reset(-1).
		mSprite.clearEntityModifiers();
		mSprite.clearUpdateHandlers();
		mScene.detachChild(mSprite);
		mSprite=null;
		mSprite = new Sprite(0, 0, mTTR_Seed.deepCopy(),
				context.getVertexBufferObjectManager());
		mSprite.setColor(1, 1, 1);
		mScene.attachChild(mSprite);
		mSprite.clearEntityModifiers();
		// Only the size preference is read again; speedChange keeps its value from construction.
		float sizeChange = new MySharedPreferences(context).getInt(
				Config.KEY_SIZE, Constants.size_def) / 10f;
		
		
		int w = Constants.sizeObject();
		int h = (int) (mSprite.getHeight() * (w / mSprite.getWidth()));
		float w2 = w * sizeChange;
		float h2 = h * sizeChange;
		mSprite.setWidth(type == type_object3 ? w2 / 5f : w2);
		mSprite.setHeight(type == type_object3 ? h2 / 5f : h2);
		reset(-1);
	}
}
