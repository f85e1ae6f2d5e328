package com.cybevel.analytics;

public final class R {

  public static final class color {

    public static final int colorAccent = 0x7f0600f4;

    public static final int colorPrimary = 0x7f0600fa;

    public static final int colorPrimaryDark = 0x7f0600fb;
  }

  public static final class drawable {

    public static final int ic_launcher_background = 0x7f080201;

    public static final int ic_launcher_foreground = 0x7f080202;
  }

  public static final class mipmap {

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0001;
  }

  public static final class string {

    public static final int app_name = 0x7f1000a1;
  }

  public static final class style {

    public static final int AppTheme = 0x7f11000d;
  }
}
