/*
 * Edits one sticker from MainActivity.mMainActivity.listObject, picked by the "index" intent
 * extra: its animation code, random-colour flag, RGB colour and alpha. Animation and random-colour
 * changes reach the sticker at once. Dragging the R, G and B bars only recolours the preview
 * layout; the colour fields take the bar values when a drag stops and, with the alpha bar, are
 * written back to the sticker in onDestroy. Without extras the activity finishes before any layout
 * is set.
 */
package com.rensalia.main;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rensalia.advest.AdsBanner;
import com.rensalia.bean.Sticker;
import com.lw.libs.R;

public class DetailObject extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	int index = -1;
	LinearLayout layout_color;
	SeekBar seekBar_R;
	SeekBar seekBar_G;
	SeekBar seekBar_B;
	SeekBar seekBar_alpha;
	CheckBox checkBox_randomcolor;
	int anim = -1;
	TextView txt_alpha;
	int COLOR_R = 0;
	int COLOR_G = 0;
	int COLOR_B = 0;
	Sticker stickerThis = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle mBundle = getIntent().getExtras();
		// If extras exist but lack "index", Bundle.getInt returns 0 and the first sticker is
		// edited.
		if (mBundle != null)
			index = mBundle.getInt("index");
		else {
			finish();
			return;
		}
		setContentView(R.layout.detailobject);
		initAds();
		stickerThis = MainActivity.mMainActivity.listObject.get(index);
		try {
			// A failed read leaves anim at -1, so no radio button starts checked.
			anim = stickerThis.getAnimation();

		} catch (Exception e) {
		}

		layout_color = findViewById(R.id.layout_color);
		try {
			COLOR_R = stickerThis.getR();
			COLOR_G = stickerThis.getG();
			COLOR_B = stickerThis.getB();
			layout_color.setBackgroundColor(Color.rgb(COLOR_R, COLOR_G, COLOR_B));

		} catch (Exception e) {
		}

		seekBar_R = findViewById(R.id.seekBar_R);
		// The R, G and B progress is set before their listeners are attached, so loading the
		// colour fires no callback; the alpha bar gets its listener first, so its setProgress
		// refreshes txt_alpha.
		seekBar_R.setProgress(COLOR_R);
		seekBar_G = findViewById(R.id.seekBar_G);
		seekBar_G.setProgress(COLOR_G);
		seekBar_B = findViewById(R.id.seekBar_B);
		seekBar_B.setProgress(COLOR_B);
		seekBar_R.setOnSeekBarChangeListener(this);
		seekBar_B.setOnSeekBarChangeListener(this);
		seekBar_G.setOnSeekBarChangeListener(this);
		txt_alpha = findViewById(R.id.txt_alpha);
		// Alpha is shown as a whole percentage, so 0.45 appears as 45, matching the alpha bar's
		// scale.
		txt_alpha.setText(getString(R.string.setting_color) + (int)(stickerThis.getAlpha()*100));

		seekBar_alpha = findViewById(R.id.seekBar_alpha);
		seekBar_alpha.setOnSeekBarChangeListener(this);
		seekBar_alpha.setProgress((int)(stickerThis.getAlpha()*100));
		checkBox_randomcolor = findViewById(R.id.checkBox_randomcolor);
		checkBox_randomcolor.setOnClickListener(this);
		// setChecked does not call the click listener, so loading the flag does not write it back.
		checkBox_randomcolor.setChecked(stickerThis.getRandomColor());

		// Buttons radio0 to radio5 stand for animation codes 6, 5, 7, 9, 10 and 12; any other code
		// leaves none checked, and the listener below uses the same mapping.
		if (anim == 6) {
			((RadioButton) findViewById(R.id.radio0)).setChecked(true);
		} else if (anim == 5) {
			((RadioButton) findViewById(R.id.radio1)).setChecked(true);

		} else if (anim == 7) {
			((RadioButton) findViewById(R.id.radio2)).setChecked(true);

		} else if (anim == 9) {
			((RadioButton) findViewById(R.id.radio3)).setChecked(true);

		} else if (anim == 10) {
			((RadioButton) findViewById(R.id.radio4)).setChecked(true);

		} else if (anim == 12) {
			((RadioButton) findViewById(R.id.radio5)).setChecked(true);

		}
		((RadioGroup) findViewById(R.id.radioGroup1))
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.radio0:
							anim = 6;
							break;
						case R.id.radio1:
							anim = 5;
							break;
						case R.id.radio2:
							anim = 7;
							break;
						case R.id.radio3:
							anim = 9;
							break;
						case R.id.radio4:
							anim = 10;
							break;
						case R.id.radio5:
							anim = 12;
							break;
						}
						// An id outside the six cases leaves anim unchanged, so the old code is
						// written again.
						try {
							stickerThis.setAnimation(anim);
						} catch (Exception e) {
						}
					}
				});
	}

	public void initAds() {
		// The banner is shown only when the layout holds this view; its callbacks do nothing.
		AdsBanner mAdsBanner = findViewById(com.rensalia.dandelionlivewallpaper.R.id.bannerView);
		if (mAdsBanner != null) {
			mAdsBanner.setReadyListener(new AdsBanner.ReadyListener() {
				@Override
				public void onShowComplete() {
				}

				@Override
				public void onFail() {
				}

				@Override
				public void onATBannerComplete() {
				}
			});
			mAdsBanner.show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.checkBox_randomcolor) {
			stickerThis.setRandomColor(checkBox_randomcolor.isChecked());
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Preview only: neither the colour fields nor the sticker change until the drag ends.
		if (seekBar.getId() == R.id.seekBar_R || seekBar.getId() == R.id.seekBar_G
				|| seekBar.getId() == R.id.seekBar_B) {
			layout_color.setBackgroundColor(Color.rgb(seekBar_R.getProgress(),
					seekBar_G.getProgress(), seekBar_B.getProgress()));
		}else if(seekBar.getId() == R.id.seekBar_alpha) {
			txt_alpha.setText(getString(R.string.setting_color) + seekBar_alpha.getProgress());

		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The colour fields change only here, so only a finished drag is kept.
		if (seekBar.getId() == R.id.seekBar_R || seekBar.getId() == R.id.seekBar_G
				|| seekBar.getId() == R.id.seekBar_B) {
			COLOR_R = seekBar_R.getProgress();
			COLOR_G = seekBar_G.getProgress();
			COLOR_B = seekBar_B.getProgress();

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Colour and alpha reach the sticker only here; alpha progress 45 is stored as 0.45,
			// and any failure is ignored.
			stickerThis.setRGB(COLOR_R, COLOR_G, COLOR_B);
			stickerThis.setAlpha(seekBar_alpha.getProgress()/100f);
		} catch (Exception e) {
		}

	}
}
