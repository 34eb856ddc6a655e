package com.google.android.gms.maps;

public final class R {
  private R() {}

  public static final class attr {
    public static final int ambientEnabled = 2130968632;

    public static final int backgroundColor = 2130968661;

    public static final int cameraBearing = 2130968777;

    public static final int cameraMaxZoomPreference = 2130968778;

    public static final int cameraMinZoomPreference = 2130968779;

    public static final int cameraTargetLat = 2130968780;

    public static final int cameraTargetLng = 2130968781;

    public static final int cameraTilt = 2130968782;

    public static final int cameraZoom = 2130968783;

    public static final int latLngBoundsNorthEastLatitude = 2130969369;

    public static final int latLngBoundsNorthEastLongitude = 2130969370;

    public static final int latLngBoundsSouthWestLatitude = 2130969371;

    public static final int latLngBoundsSouthWestLongitude = 2130969372;

    public static final int liteMode = 2130969517;

    public static final int mapId = 2130969566;

    public static final int mapType = 2130969567;

    public static final int uiCompass = 2130970319;

    public static final int uiMapToolbar = 2130970320;

    public static final int uiRotateGestures = 2130970321;

    public static final int uiScrollGestures = 2130970322;

    public static final int uiScrollGesturesDuringRotateOrZoom = 2130970323;

    public static final int uiTiltGestures = 2130970324;

    public static final int uiZoomControls = 2130970325;

    public static final int uiZoomGestures = 2130970326;

    public static final int useViewLifecycle = 2130970336;

    public static final int zOrderOnTop = 2130970400;

    private attr() {}
  }

  public static final class id {
    public static final int hybrid = 2131363042;

    public static final int none = 2131363916;

    public static final int normal = 2131363917;

    public static final int satellite = 2131364318;

    public static final int terrain = 2131364629;

    private id() {}
  }

  public static final class styleable {
    public static final int MapAttrs_ambientEnabled = 0;

    public static final int MapAttrs_backgroundColor = 1;

    public static final int MapAttrs_cameraBearing = 2;

    public static final int MapAttrs_cameraMaxZoomPreference = 3;

    public static final int MapAttrs_cameraMinZoomPreference = 4;

    public static final int MapAttrs_cameraTargetLat = 5;

    public static final int MapAttrs_cameraTargetLng = 6;

    public static final int MapAttrs_cameraTilt = 7;

    public static final int MapAttrs_cameraZoom = 8;

    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;

    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;

    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;

    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;

    public static final int MapAttrs_liteMode = 13;

    public static final int MapAttrs_mapId = 14;

    public static final int MapAttrs_mapType = 15;

    public static final int MapAttrs_uiCompass = 16;

    public static final int MapAttrs_uiMapToolbar = 17;

    public static final int MapAttrs_uiRotateGestures = 18;

    public static final int MapAttrs_uiScrollGestures = 19;

    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;

    public static final int MapAttrs_uiTiltGestures = 21;

    public static final int MapAttrs_uiZoomControls = 22;

    public static final int MapAttrs_uiZoomGestures = 23;

    public static final int MapAttrs_useViewLifecycle = 24;

    public static final int MapAttrs_zOrderOnTop = 25;

    public static final int[] MapAttrs = new int[] {
                2130968632,
                2130968661,
                2130968777,
                2130968778,
                2130968779,
                2130968780,
                2130968781,
                2130968782,
                2130968783,
                2130969369,
                2130969370,
                2130969371,
                2130969372,
                2130969517,
                2130969566,
                2130969567,
                2130970319,
                2130970320,
                2130970321,
                2130970322,
                2130970323,
                2130970324,
                2130970325,
                2130970326,
                2130970336,
                2130970400
    };

    private styleable() {}
  }
}
