// Stands in for SVGAPlayer-Android (com.github.yyued, served on JitPack only):
// the images, texts, hidden layers and click areas that replace named layers of an animation.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SVGADynamicEntity {
    final HashMap<String, Boolean> dynamicHidden = new HashMap<>();
    final HashMap<String, Bitmap> dynamicImage = new HashMap<>();
    final HashMap<String, String> dynamicImageUrl = new HashMap<>();
    final HashMap<String, String> dynamicText = new HashMap<>();
    final HashMap<String, TextPaint> dynamicTextPaint = new HashMap<>();
    final HashMap<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();
    final List<String> clickAreas = new ArrayList<>();

    public void setHidden(boolean value, String forKey) {
        dynamicHidden.put(forKey, value);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrl.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicStaticLayoutText.put(forKey, layoutText);
    }

    public void setClickArea(String clickKey) {
        if (!clickAreas.contains(clickKey)) {
            clickAreas.add(clickKey);
        }
    }

    public void clearDynamicObjects() {
        dynamicHidden.clear();
        dynamicImage.clear();
        dynamicImageUrl.clear();
        dynamicText.clear();
        dynamicTextPaint.clear();
        dynamicStaticLayoutText.clear();
        clickAreas.clear();
    }
}
