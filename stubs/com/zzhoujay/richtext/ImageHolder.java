package com.zzhoujay.richtext;

/**
 * Stand-in for the RichText library's image size constants (com.zzhoujay.richtext.ImageHolder),
 * for RichText's size(width, height): MATCH_PARENT is the TextView's width, WRAP_CONTENT the
 * image's own size.
 */
public class ImageHolder {
    public static final int MATCH_PARENT = Integer.MAX_VALUE;
    public static final int WRAP_CONTENT = Integer.MIN_VALUE;
}
