/*
 * Checks the width-driven rules in Constants by assigning Config.CAMERA_WIDTH directly, so the
 * results depend on that shared static field and not on the test display.
 */
package com.rensalia.main;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
	/**
	 * Returns {sizeObject, numObject} for the given width and leaves that width set after the
	 * call.
	 */
	static int[] rules(int width) {
		Config.CAMERA_WIDTH = width;
		return new int[] { Constants.sizeObject(), Constants.numObject() };
	}

	@Test
	public void sizeAndCountFollowTheWidthBands() {
		assertArrayEquals(new int[] { 45, 10 }, rules(320));
		assertArrayEquals(new int[] { 68, 16 }, rules(480));
		assertArrayEquals(new int[] { 100, 20 }, rules(800));
		assertArrayEquals(new int[] { 120, 24 }, rules(1200));
		assertArrayEquals(new int[] { 160, 24 }, rules(1600));
		assertArrayEquals(new int[] { 555, 24 }, rules(10000));
		assertArrayEquals(new int[] { 1429, 24 }, rules(10003));
	}

	@Test
	public void backgroundFolderDependsOnWidth() {
		Config.CAMERA_WIDTH = 320;
		// 320 still maps to bglow/ while 321 already maps to bg/, which pins the boundary.
		assertEquals("bglow/", Constants.getbgFolder());
		Config.CAMERA_WIDTH = 321;
		assertEquals("bg/", Constants.getbgFolder());
	}

	@Test
	public void scaleCoversThreeToSix() {
		boolean[] seen = new boolean[7];
		// 500 draws must hit each of 3, 4, 5 and 6 at least once and nothing outside that range.
		for (int n = 0; n < 500; n++)
			seen[Constants.getScale()] = true;
		assertArrayEquals(new boolean[] { false, false, false, true, true, true, true }, seen);
	}
}
