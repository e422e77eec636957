/*
 * Holds limits and defaults for the count, size and speed settings, and derives per-screen values
 * from Config.CAMERA_WIDTH: object width, default object count, background folder and the random
 * scale that Item.reset() feeds into its speed switch.
 */
package com.rensalia.main;

import android.util.Log;

public class Constants {
	public static final int bgnum = 18;
	public static final int witem = 109;
	public static final int hitem = 125;
	public static final int num_def = 10;
	public static final int num_max = 30;
	public static final int size_def = 10;
	public static final int size_max = 20;
	public static final int speed_def = 10;
	public static final int speed_max = 20;

	public static int sizeObject() {
		// The divisor grows with width: 480 gives 68, 720 gives 90, 1080 gives 108, 1440 gives 144
		// and 2000 gives 111; widths above 10000 keep width / 7.
		int size = Config.CAMERA_WIDTH / 7;
		if (Config.CAMERA_WIDTH <= 320)
			size = Config.CAMERA_WIDTH / 7;
		else if (Config.CAMERA_WIDTH <= 480)
			size = Config.CAMERA_WIDTH / 7;
		else if (Config.CAMERA_WIDTH <= 800)
			size = Config.CAMERA_WIDTH / 8;
		else if (Config.CAMERA_WIDTH <= 1200)
			size = Config.CAMERA_WIDTH / 10;
		else if (Config.CAMERA_WIDTH <= 1600)
			size = Config.CAMERA_WIDTH / 10;
		else if (Config.CAMERA_WIDTH <= 10000)
			size = Config.CAMERA_WIDTH / 18;

		return size;
	}

	public static int numObject() {
		// Integer division makes the small-screen counts 10, 16 and 20; widths above 800 keep 24.
		int num = 24;
		if (Config.CAMERA_WIDTH <= 320)
			num = 72 / 7;
		else if (Config.CAMERA_WIDTH <= 480)
			num = 96 / 6;
		else if (Config.CAMERA_WIDTH <= 800)
			num = 120 / 6;

		Log.e("", "CAMERA_WIDTH :" + Config.CAMERA_WIDTH);
		return num;
	}

	public static String getbgFolder() {
		String folderbg = "bg/";
		if (Config.CAMERA_WIDTH <= 320) {
			folderbg = "bglow/";
		}

		return folderbg;
	}

	public static int getScale() {
		return Config.getRandomIndex(3, 6);
	}
}
