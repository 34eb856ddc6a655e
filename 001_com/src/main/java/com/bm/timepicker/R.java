package com.bm.timepicker;

public final class R {
	private R(){
		
	}

	public static final class attr {
        private attr() {}

		public static final int calendarTextColor = 2130968775;
		public static final int calendarViewShown = 2130968776;
		public static final int datePickerMode = 2130969004;
		public static final int datePickerStyle = 2130969005;
		public static final int dayOfWeekBackground = 2130969007;
		public static final int dayOfWeekTextAppearance = 2130969008;
		public static final int dialogMode = 2130969032;
		public static final int endYear = 2130969089;
		public static final int firstDayOfWeek = 2130969159;
		public static final int headerBackground = 2130969222;
		public static final int headerDayOfMonthTextAppearance = 2130969223;
		public static final int headerMonthTextAppearance = 2130969225;
		public static final int headerTextColor = 2130969226;
		public static final int headerYearTextAppearance = 2130969227;
		public static final int heightRate = 2130969229;
		public static final int hideWheelUntilFocused = 2130969238;
		public static final int internalLayout = 2130969303;
		public static final int internalMaxHeight = 2130969304;
		public static final int internalMaxWidth = 2130969305;
		public static final int internalMinHeight = 2130969306;
		public static final int internalMinWidth = 2130969307;
		public static final int legacyLayout = 2130969478;
		public static final int maxDate = 2130969608;
		public static final int minDate = 2130969629;
		public static final int noSideText = 2130969697;
		public static final int numberPickerStyle = 2130969702;
		public static final int secondTextColor = 2130969897;
		public static final int secondTextSize = 2130969898;
		public static final int selectionDivider = 2130969905;
		public static final int selectionDividerHeight = 2130969906;
		public static final int selectionDividersDistance = 2130969907;
		public static final int sideDayText = 2130969991;
		public static final int sideMonthText = 2130969992;
		public static final int sideTextColor = 2130969993;
		public static final int sideTextGap = 2130969994;
		public static final int sideTextSize = 2130969995;
		public static final int sideYearText = 2130969996;
		public static final int solidColor = 2130970025;
		public static final int spinnerHeightRate = 2130970031;
		public static final int spinnerTextColor = 2130970033;
		public static final int spinnerTextSize = 2130970034;
		public static final int spinnersShown = 2130970035;
		public static final int startYear = 2130970089;
		public static final int textColor = 2130970196;
		public static final int textSize = 2130970208;
		public static final int thirdTextColor = 2130970223;
		public static final int thirdTextSize = 2130970224;
		public static final int typeface = 2130970302;
		public static final int virtualButtonPressedDrawable = 2130970357;
		public static final int yearListItemActivatedTextAppearance = 2130970394;
		public static final int yearListItemTextAppearance = 2130970395;
		public static final int yearListSelectorColor = 2130970396;
	}

	public static final class id {
        private id() {}

		public static final int calendar = 2131362224;
		public static final int day = 2131362582;
		public static final int day_layout = 2131362583;
		public static final int month = 2131363852;
		public static final int month_layout = 2131363854;
		public static final int pickers = 2131364031;
		public static final int spinner = 2131364507;
		public static final int tv_day = 2131364946;
		public static final int tv_month = 2131365139;
		public static final int tv_year = 2131365503;
		public static final int year = 2131365700;
		public static final int year_layout = 2131365701;

	}

	public static final class layout {
        private layout() {}

		public static final int date_picker_legacy = 2131558818;

	}

	public static final class string {
        private string() {}

		public static final int app_name = 2131952190;

	}

	public static final class style {
        private style() {}

		public static final int NumberPickerInputText = 2132017613;

	}

	public static final class styleable {
        private styleable() {}

		public static final int[] DatePicker = {
			2130968775, 2130968776, 2130969004, 2130969007,
			2130969008, 2130969032, 2130969089, 2130969159,
			2130969222, 2130969223, 2130969225, 2130969226,
			2130969227, 2130969303, 2130969478, 2130969608,
			2130969629, 2130969697, 2130969991, 2130969992,
			2130969993, 2130969994, 2130969995, 2130969996,
			2130970031, 2130970033, 2130970034, 2130970035,
			2130970089, 2130970394, 2130970395, 2130970396
		};
		public static final int DatePicker_calendarTextColor = 0;
		public static final int DatePicker_calendarViewShown = 1;
		public static final int DatePicker_datePickerMode = 2;
		public static final int DatePicker_dayOfWeekBackground = 3;
		public static final int DatePicker_dayOfWeekTextAppearance = 4;
		public static final int DatePicker_dialogMode = 5;
		public static final int DatePicker_endYear = 6;
		public static final int DatePicker_firstDayOfWeek = 7;
		public static final int DatePicker_headerBackground = 8;
		public static final int DatePicker_headerDayOfMonthTextAppearance = 9;
		public static final int DatePicker_headerMonthTextAppearance = 10;
		public static final int DatePicker_headerTextColor = 11;
		public static final int DatePicker_headerYearTextAppearance = 12;
		public static final int DatePicker_internalLayout = 13;
		public static final int DatePicker_legacyLayout = 14;
		public static final int DatePicker_maxDate = 15;
		public static final int DatePicker_minDate = 16;
		public static final int DatePicker_noSideText = 17;
		public static final int DatePicker_sideDayText = 18;
		public static final int DatePicker_sideMonthText = 19;
		public static final int DatePicker_sideTextColor = 20;
		public static final int DatePicker_sideTextGap = 21;
		public static final int DatePicker_sideTextSize = 22;
		public static final int DatePicker_sideYearText = 23;
		public static final int DatePicker_spinnerHeightRate = 24;
		public static final int DatePicker_spinnerTextColor = 25;
		public static final int DatePicker_spinnerTextSize = 26;
		public static final int DatePicker_spinnersShown = 27;
		public static final int DatePicker_startYear = 28;
		public static final int DatePicker_yearListItemActivatedTextAppearance = 29;
		public static final int DatePicker_yearListItemTextAppearance = 30;
		public static final int DatePicker_yearListSelectorColor = 31;
		public static final int[] NumberPicker = {
			2130969229, 2130969238, 2130969303, 2130969304,
			2130969305, 2130969306, 2130969307, 2130969897,
			2130969898, 2130969905, 2130969906, 2130969907,
			2130970025, 2130970196, 2130970208, 2130970223,
			2130970224, 2130970302, 2130970357
		};
		public static final int NumberPicker_heightRate = 0;
		public static final int NumberPicker_hideWheelUntilFocused = 1;
		public static final int NumberPicker_internalLayout = 2;
		public static final int NumberPicker_internalMaxHeight = 3;
		public static final int NumberPicker_internalMaxWidth = 4;
		public static final int NumberPicker_internalMinHeight = 5;
		public static final int NumberPicker_internalMinWidth = 6;
		public static final int NumberPicker_secondTextColor = 7;
		public static final int NumberPicker_secondTextSize = 8;
		public static final int NumberPicker_selectionDivider = 9;
		public static final int NumberPicker_selectionDividerHeight = 10;
		public static final int NumberPicker_selectionDividersDistance = 11;
		public static final int NumberPicker_solidColor = 12;
		public static final int NumberPicker_textColor = 13;
		public static final int NumberPicker_textSize = 14;
		public static final int NumberPicker_thirdTextColor = 15;
		public static final int NumberPicker_thirdTextSize = 16;
		public static final int NumberPicker_typeface = 17;
		public static final int NumberPicker_virtualButtonPressedDrawable = 18;
	}
}
