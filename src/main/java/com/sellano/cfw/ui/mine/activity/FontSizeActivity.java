/*
 * Lets the user choose a font scale with a slider and previews it on the page title and two sample
 * texts. initData loads the stored setting into the slider, records the setting and scale in
 * effect when the page opened, and registers a change listener. applyFontSize redraws the preview
 * relative to that opening scale. Leaving by back or home checks whether the stored setting
 * changed. If it did, the application is notified, a loading dialog is shown, and closing is
 * deferred to a posted runnable.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.view.CustomFontResizeView;

public class FontSizeActivity extends BaseWithTitleActivity {
  @BindView(R.id.tvResultTitle)
  TextView tvResultTitle;
  @BindView(R.id.tvResultContent)
  TextView tvResultContent;
  @BindView(R.id.fontResizeView)
  CustomFontResizeView fontResizeView;
private float initialScale;
private int initialSetting;

  /**
   * Maps the stored setting to a slider position: 10 becomes 1, 20 becomes 3, 30 becomes 4, and
   * any other value becomes 2. It also snapshots initialSetting and initialScale, which
   * applyFontSize and handleFontSizeChanged compare against, so it must run before them.
   */
  private int getSliderGrade() {
    initialSetting = TextFormatter.getFontScaleSetting();
    initialScale = TextFormatter.getFontScale();
    final int sliderGrade;
    switch (TextFormatter.getFontScaleSetting()) {
      case 10:
        sliderGrade = 1;
        break;
      case 20:
        sliderGrade = 3;
        break;
      case 30:
        sliderGrade = 4;
        break;
      default:
        sliderGrade = 2;
        break;
    }
    return sliderGrade;
  }

  final void applyFontSize() {
    try {
    	// Each size is its base size times the current scale divided by the scale captured on
    	// open. At open the title is therefore exactly 18. If the page opened at 1.0 and the scale
    	// moves to 1.2, the title becomes 1.2*18/1.0 = 21.6.
    	titleView.setTextSize(TextFormatter.getFontScale() *
          18.0F / initialScale);
      tvResultTitle.setTextSize(TextFormatter.getFontScale() *
          16.0F / initialScale);
      tvResultContent.setTextSize(TextFormatter.getFontScale() *
          16.0F / initialScale);
    } catch (Exception e) {

    }
	}

  /**
   * 处理字体尺寸变化的情况，字体尺寸发生了变化时返回true
   */
  private boolean handleFontSizeChanged() {
    if (initialSetting != TextFormatter.getFontScaleSetting()) {
      AppApplication.getInstance().onFontScaleChanged();
      showLoadingDialog(new FontSizeCancelListener(this));

      tvResultTitle.postDelayed(new FontSizeFinishRunnable(this), 800);

      // Returning true stops the caller from finishing the page now. FontSizeFinishRunnable runs
      // about 800 ms later, posted through the title view.
      return true;
    }

    return false;
  }

  @Override
  public void onBackPressed() {
    if (!handleFontSizeChanged()) {
      super.onBackPressed();
    }
	}

  @Override
  protected String getPageTitle() {
    return getString(R.string.text_set_font_size);
  }

  @Override
  protected void onHomeClicked() {
    if (!handleFontSizeChanged()) {
      super.onHomeClicked();
    }
  }

  public static void start(Context ctx) {
    Intent intent = new Intent(ctx, FontSizeActivity.class);
    ctx.startActivity(intent);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    fontResizeView.setSliderGrade(getSliderGrade());
    fontResizeView.setOnFontChangeListener(new FontSizeResizeListener(this));
    applyFontSize();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_font_size;
  }
}
