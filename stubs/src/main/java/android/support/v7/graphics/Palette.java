/*
 * Stand-in for android.support.v7.graphics.Palette (palette-v7 is not on Maven Central): median
 * cut of the bitmap's pixels into at most maximumColorCount colours; the vibrant colour is the
 * most common one that is saturated and neither dark nor light.
 */
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Palette {
    private final Integer vibrant;

    private Palette(Integer vibrant) {
        this.vibrant = vibrant;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    public int getVibrantColor(int defaultColor) {
        return vibrant != null ? vibrant : defaultColor;
    }

    public static final class Builder {
        private final Bitmap bitmap;
        private int maxColors = 16;

        Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Builder maximumColorCount(int colors) {
            maxColors = colors;
            return this;
        }

        public Palette generate() {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // Every pixel is read and kept; the library first scales a large bitmap down and drops
            // near-black and near-white colours.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            List<int[]> boxes = new ArrayList<>();
            boxes.add(pixels);
            while (boxes.size() < maxColors) {
                int widest = -1;
                int widestShift = 0;
                int widestRange = 0;
                for (int i = 0; i < boxes.size(); i++) {
                    for (int shift = 0; shift <= 16; shift += 8) {
                        int range = range(boxes.get(i), shift);
                        if (range > widestRange) {
                            widest = i;
                            widestShift = shift;
                            widestRange = range;
                        }
                    }
                }
                if (widest < 0) {
                    break;
                }
                // Sort on the widest channel (moved to the top byte), then split at the median.
                int[] box = boxes.remove(widest);
                long[] keys = new long[box.length];
                for (int i = 0; i < box.length; i++) {
                    keys[i] = (long) (box[i] >> widestShift & 0xFF) << 24 | box[i] & 0xFFFFFF;
                }
                Arrays.sort(keys);
                int[] low = new int[keys.length / 2];
                int[] high = new int[keys.length - low.length];
                for (int i = 0; i < keys.length; i++) {
                    int rgb = (int) keys[i] & 0xFFFFFF;
                    if (i < low.length) {
                        low[i] = rgb;
                    } else {
                        high[i - low.length] = rgb;
                    }
                }
                boxes.add(low);
                boxes.add(high);
            }
            Integer vibrant = null;
            int population = 0;
            float[] hsl = new float[3];
            for (int[] box : boxes) {
                long r = 0;
                long g = 0;
                long b = 0;
                for (int pixel : box) {
                    r += Color.red(pixel);
                    g += Color.green(pixel);
                    b += Color.blue(pixel);
                }
                int color = Color.rgb((int) (r / box.length), (int) (g / box.length), (int) (b / box.length));
                ColorUtils.colorToHSL(color, hsl);
                // The library scores boxes by saturation, nearness to lightness 0.5 and
                // population; this keeps the most populous box within the same limits.
                if (hsl[1] >= 0.35f && hsl[2] >= 0.3f && hsl[2] <= 0.7f && box.length > population) {
                    vibrant = color;
                    population = box.length;
                }
            }
            return new Palette(vibrant);
        }

        private static int range(int[] box, int shift) {
            int min = 255;
            int max = 0;
            for (int pixel : box) {
                int value = pixel >> shift & 0xFF;
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
            return max - min;
        }
    }
}
