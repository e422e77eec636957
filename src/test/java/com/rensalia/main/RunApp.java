/*
 * Makes no assertions and only prints state for inspection. idleFor advances Robolectric's clock
 * on the main Looper and runs the frame ticks due in that span, so the run never waits in real
 * time. Long.getLong yields 3 when the property is unset or not a number.
 */
package com.rensalia.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;

import com.rensalia.bean.Item;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app, lets it run -Dapp.seconds seconds and prints each seed. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(
				Duration.ofSeconds(Long.getLong("app.seconds", 3)));
		for (Item item : activity.listItem) {
			Sprite s = item.getmSprite();
			System.out.printf("type %d x %.1f y %.1f alpha %.2f%n", item.getType(),
					s.getX(), s.getY(), s.getAlpha());
		}
	}
}
