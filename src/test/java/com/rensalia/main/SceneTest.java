/*
 * Runs MainActivity on the stub engine and checks how seeds move. Each test begins with start,
 * which fixes the settings and the random seed, and then either advances ticks with frames or
 * calls Item methods directly. The numbers assume the 320-px test width, where Constants gives ten
 * seeds of size 45.
 */
package com.rensalia.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import java.time.Duration;

import com.rensalia.bean.Item;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SceneTest {
	ActivityController<MainActivity> controller;

	/**
	 * Writes both settings and seeds Config.random with size + speed before create builds the
	 * seeds, so sizes, positions and speeds repeat from run to run.
	 */
	MainActivity start(int size, int speed) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt(Config.KEY_SIZE, size).putInt(Config.KEY_SPEED, speed).commit();
		Config.random.setSeed(size + speed);
		controller = Robolectric.buildActivity(MainActivity.class).create();
		return controller.get();
	}

	static void frames(int n) {
		// The engine ticks every 16 ms on the main Looper, so this runs n ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
	}

	static float bottom(Sprite s) {
		// Respawn y: the 470-px screen height plus half the seed's scaled height.
		return 470 + s.getHeightScaled() / 2;
	}

	static Sprite sprite(MainActivity a, int i) {
		return a.listItem.get(i).getmSprite();
	}

	@Test
	public void startFillsSceneWithSizedSeedsBelowTheBottom() {
		MainActivity a = start(10, 10);
		assertEquals(320, Config.CAMERA_WIDTH);
		assertEquals(Constants.numObject(), a.listItem.size());
		assertEquals(a.listItem.size(), a.mScene.getChildCount());
		for (int i = 0; i < a.listItem.size(); i++) {
			Item item = a.listItem.get(i);
			Sprite s = item.getmSprite();
			assertEquals(i % 3, item.getType());
			// Type-2 seeds are a fifth the size of the others, 9 × 10.2 against 45 × 51, and are
			// left out of the y check.
			float w = i % 3 == 2 ? 45 / 5f : 45;
			assertEquals(w, s.getWidth(), 0.01f);
			assertEquals(i % 3 == 2 ? 51 / 5f : 51, s.getHeight(), 0.01f);
			if (i % 3 != 2)
				assertEquals(bottom(s), s.getY(), 0.01f);
		}
	}

	@Test
	public void framesDriftSwingAndRecycleSeeds() {
		MainActivity a = start(10, 1);
		Sprite s = sprite(a, 0);
		s.setPosition(100, 300);
		float y = 300, max = 0, min = 0;
		for (int n = 0; n < 160; n++) {
			frames(1);
			max = Math.max(max, s.getRotation());
			min = Math.min(min, s.getRotation());
		}
		assertTrue(s.getY() < y);
		// At speed 1, the seed drifts upward while its rotation swings to about 5.1 on each side.
		assertEquals(5.1f, max, 0.01f);
		assertTrue(min < -5 && min > -5.11f);

		Item item = a.listItem.get(1);
		s = item.getmSprite();
		// With move(1), only a seed past the left edge is recycled. With move(-1), only one past
		// the right edge is recycled (321 is one past the width). move(1) also recycles a seed
		// above the top.
		s.setPosition(-s.getWidthScaled(), 100);
		item.move(-1);
		assertNotEquals(bottom(s), s.getY(), 0.01f);
		s.setPosition(-s.getWidthScaled(), 100);
		item.move(1);
		assertEquals(bottom(s), s.getY(), 0.01f);
		s.setPosition(321 + s.getWidth(), 100);
		item.move(1);
		assertNotEquals(bottom(s), s.getY(), 0.01f);
		s.setPosition(321 + s.getWidth(), 100);
		item.move(-1);
		assertEquals(bottom(s), s.getY(), 0.01f);
		s.setPosition(100, -s.getHeightScaled());
		item.move(1);
		assertEquals(bottom(s), s.getY(), 0.01f);
	}

	@Test
	public void resetSpeedsFollowTheScale() {
		Item item = start(10, 10).listItem.get(0);
		Sprite s = item.getmSprite();
		for (int n = 0; n < 200; n++) {
			item.reset(1);
			// The sprite scale times 5 is a whole number from 3 to 6, so the scale is one of 0.6,
			// 0.8, 1.0 or 1.2.
			int scale = Math.round(s.getWidthScaled() / s.getWidth() * 5);
			float vx = s.getSpeedX(), vy = s.getSpeedY();
			assertTrue(scale >= 3 && scale <= 6);
			// vx is a whole multiple of a step, at most two steps either way. Scale 4 gives a step
			// of 0.3, so vx is one of -0.6, -0.3, 0, 0.3 or 0.6, and vy is exactly 1.2.
			float step = scale == 6 ? 0.2f : 0.1f * (scale - 1);
			assertEquals(0, vx / step - Math.round(vx / step), 0.001f);
			assertTrue(Math.abs(vx) <= 2 * step + 0.001f);
			if (scale == 3)
				assertTrue(vy >= 0.5f && vy <= 0.8f);
			else if (scale == 6)
				assertTrue(vy >= 2.5f && vy <= 3.1f);
			else
				assertEquals(scale == 4 ? 1.2f : 2f, vy, 0);
			assertTrue(s.getX() >= 0 && s.getX() <= 480);
		}
	}

	@Test
	public void typeTwoSeedsFadeAndTakeNewPaths() {
		Sprite s = sprite(start(10, 40), 2);
		float minAlpha = 1, maxAlpha = 0, y = s.getY();
		boolean newPath = false;
		for (int n = 0; n < 1000; n++) {
			frames(1);
			minAlpha = Math.min(minAlpha, s.getAlpha());
			maxAlpha = Math.max(maxAlpha, s.getAlpha());
			if (n == 62)
				assertTrue(maxAlpha > 0.9f);
			// A rise in y of more than a pixel between ticks marks a jump back down onto a new
			// path.
			newPath |= s.getY() > y + 1;
			y = s.getY();
			// With integer division, 470 / 2 - 470 / 3 is 235 - 156 = 79, the highest point a
			// fading seed may reach.
			assertTrue(s.getY() >= 470 / 2 - 470 / 3 && s.isVisible());
		}
		assertTrue(minAlpha < 0.2f && maxAlpha > 0.9f && newPath);
		assertEquals(1, s.getEntityModifierCount());
	}

	@Test
	public void touchThrowsANearSeedOnce() {
		MainActivity a = start(10, 10);
		frames(1);
		Sprite s = sprite(a, 0), far = sprite(a, 1), fading = sprite(a, 2);
		float x = s.getX() + 50, y = s.getY();
		// The touch is 50 px right of seed 0 and 60 px left of seed 1, so only seed 0 reacts. The
		// type-2 seed keeps its single existing modifier.
		far.setPosition(x + 60, y);
		touch(a, x, y);
		assertEquals(1, s.getEntityModifierCount());
		assertEquals(0, far.getEntityModifierCount());
		assertEquals(1, fading.getEntityModifierCount());
		// A second touch while the throw is running adds no second modifier.
		touch(a, x, y);
		assertEquals(1, s.getEntityModifierCount());
		while (s.getEntityModifierCount() > 0)
			frames(1);
		// The throw ends 120 px left of and above the touch point.
		assertEquals(x - 120, s.getX(), 0.01f);
		assertEquals(y - 120, s.getY(), 0.01f);
		touch(a, s.getX(), s.getY());
		assertEquals(1, s.getEntityModifierCount());
	}

	static void touch(MainActivity a, float x, float y) {
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void settingsScaleSizeAndSpeed() {
		MainActivity a = start(20, 20);
		Sprite s = sprite(a, 0);
		// Size 20 doubles the 45 × 51 seed of size 10.
		assertEquals(90, s.getWidth(), 0.01f);
		assertEquals(102, s.getHeight(), 0.01f);
		assertEquals(18, sprite(a, 2).getWidth(), 0.01f);
		s.setPosition(100, 300);
		a.listItem.get(0).move(1);
		// Speed 20 doubles the step, so one move(1) lowers y by twice speedY.
		assertEquals(300 - 2 * s.getSpeedY(), s.getY(), 0.001f);
	}

	@Test
	public void resetTextureRebuildsAndRespawnsTheSprite() {
		MainActivity a = start(20, 10);
		Item item = a.listItem.get(2);
		Sprite old = item.getmSprite();
		item.resetTexture(a, new TextureRegion(50, 100));
		Sprite s = item.getmSprite();
		assertNotSame(old, s);
		assertFalse(a.mScene.detachChild(old));
		assertEquals(0, old.getEntityModifierCount());
		// A 50 × 100 region keeps the type-2 width of 18 at size 20 but takes the region's 1:2
		// shape, so the height is 36.
		assertEquals(18, s.getWidth(), 0.01f);
		assertEquals(36, s.getHeight(), 0.01f);
		assertEquals(1, s.getEntityModifierCount());
		assertTrue(a.mScene.detachChild(s));
	}

	@Test
	public void closingTakesSeedsOffTheScene() {
		MainActivity a = start(10, 10);
		controller.destroy();
		assertEquals(0, a.mScene.getChildCount());
	}
}
