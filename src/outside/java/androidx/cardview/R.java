package androidx.cardview;

public final class R {

  private R() {}

  public static final class attr {

    private attr() {}

    public static final int cardBackgroundColor = 0x7f0400c8;
    public static final int cardCornerRadius = 0x7f0400c9;
    public static final int cardElevation = 0x7f0400ca;
    public static final int cardMaxElevation = 0x7f0400cc;
    public static final int cardPreventCornerOverlap = 0x7f0400cd;
    public static final int cardUseCompatPadding = 0x7f0400ce;
    public static final int cardViewStyle = 0x7f0400cf;
    public static final int contentPadding = 0x7f040129;
    public static final int contentPaddingBottom = 0x7f04012a;
    public static final int contentPaddingLeft = 0x7f04012b;
    public static final int contentPaddingRight = 0x7f04012c;
    public static final int contentPaddingTop = 0x7f04012d;
  }

  public static final class color {

    private color() {}

    public static final int cardview_dark_background = 0x7f060051;
    public static final int cardview_light_background = 0x7f060052;
    public static final int cardview_shadow_end_color = 0x7f060053;
    public static final int cardview_shadow_start_color = 0x7f060054;
  }

  public static final class dimen {

    private dimen() {}

    public static final int cardview_compat_inset_shadow = 0x7f07006a;
    public static final int cardview_default_elevation = 0x7f07006b;
    public static final int cardview_default_radius = 0x7f07006c;
  }

  public static final class style {

    private style() {}

    public static final int Base_CardView = 0x7f14003b;
    public static final int CardView = 0x7f14010e;
    public static final int CardView_Dark = 0x7f14010f;
    public static final int CardView_Light = 0x7f140110;
  }

  public static final class styleable {

    private styleable() {}

    public static final int[] CardView = {
      0x101013f,
      0x1010140,
      0x7f0400c8,
      0x7f0400c9,
      0x7f0400ca,
      0x7f0400cc,
      0x7f0400cd,
      0x7f0400ce,
      0x7f040129,
      0x7f04012a,
      0x7f04012b,
      0x7f04012c,
      0x7f04012d
    };
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;
  }
}
