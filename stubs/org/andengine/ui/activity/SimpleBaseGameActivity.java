// Stand-in for AndEngine (no renderer): builds the scene on create, then ticks it about 60 times a
// second on the main Looper until destroyed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {
	final Handler mHandler = new Handler(Looper.getMainLooper());
	final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	Scene mEngineScene;
	final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			// Each tick passes a fixed 0.016 s on the main Looper, while AndEngine's engine passes
			// the measured time between updates on its own update thread.
			mEngineScene.onUpdate(0.016f);
			mHandler.postDelayed(this, 16);
		}
	};

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		onCreateResources();
		mEngineScene = onCreateScene();
		mHandler.postDelayed(mTick, 16);
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacks(mTick);
		super.onDestroy();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
