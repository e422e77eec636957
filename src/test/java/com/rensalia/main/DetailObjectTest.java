/*
 * Drives the sticker editor against a real MainActivity. Sticker 2 gets known values, then
 * DetailObject opens with the extra "index" 2. The test checks that the controls show those values
 * and that the animation radio and the random-colour box write to the sticker at once. The colour
 * and opacity seek bars only change the preview and the label until the editor is destroyed.
 */
package com.rensalia.main;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioButton;

import com.lw.libs.R;
import com.rensalia.advest.AdsBanner;
import com.rensalia.bean.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DetailObjectTest {
	@Test
	public void editsTheChosenSticker() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
		Sticker sticker = main.listObject.get(2);
		sticker.setRGB(10, 20, 30);
		sticker.setAlpha(0.357f);
		sticker.setRandomColor(true);
		sticker.setAnimation(9);
		ActivityController<DetailObject> c = Robolectric.buildActivity(DetailObject.class,
				new Intent(main, DetailObject.class).putExtra("index", 2)).setup();
		DetailObject d = c.get();
		assertTrue(d.findViewById(R.id.bannerView) instanceof AdsBanner);
		assertEquals(Color.rgb(10, 20, 30),
				((ColorDrawable) d.layout_color.getBackground()).getColor());
		assertEquals(20, d.seekBar_G.getProgress());
		// An opacity of 0.357 shows as 35, so the progress is alpha times 100 truncated, not
		// rounded.
		assertEquals(35, d.seekBar_alpha.getProgress());
		assertEquals(d.getString(R.string.setting_color) + 35, d.txt_alpha.getText().toString());
		assertTrue(d.checkBox_randomcolor.isChecked());
		assertTrue(((RadioButton) d.findViewById(R.id.radio3)).isChecked());

		((RadioButton) d.findViewById(R.id.radio1)).performClick();
		assertEquals(5, sticker.getAnimation());
		d.checkBox_randomcolor.performClick();
		assertFalse(sticker.getRandomColor());

		d.seekBar_R.setProgress(100);
		d.seekBar_G.setProgress(50);
		d.onStopTrackingTouch(d.seekBar_G);
		d.seekBar_B.setProgress(200);
		assertEquals(Color.rgb(100, 50, 200),
				((ColorDrawable) d.layout_color.getBackground()).getColor());
		d.seekBar_alpha.setProgress(80);
		assertEquals(d.getString(R.string.setting_color) + 80, d.txt_alpha.getText().toString());
		// Seek bar moves have not reached the sticker yet, so R is still 10 until the activity is
		// torn down.
		assertEquals(10, sticker.getR());
		c.pause().stop().destroy();
		assertEquals(100, sticker.getR());
		assertEquals(50, sticker.getG());
		assertEquals(30, sticker.getB());
		// Progress 80 is saved as opacity 0.8.
		assertEquals(0.8f, sticker.getAlpha(), 0.001f);
	}

	@Test
	public void closesWithoutExtras() {
		// Without the index extra, DetailObject finishes during create and no seek bar can be
		// found in its window.
		DetailObject d = Robolectric.buildActivity(DetailObject.class).create().get();
		assertTrue(d.isFinishing());
		assertNull(d.findViewById(R.id.seekBar_R));
	}
}
