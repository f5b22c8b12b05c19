/*
 * Defines, for each custom attribute group, an int array of attribute resource IDs and a set of
 * index constants into that array. Such an array is passed to Context.obtainStyledAttributes, and
 * each value is read from the returned TypedArray at its index constant, so an array and its
 * indices must change together. Every array here lists its IDs in ascending order. Each group's
 * index constants run from 0 upward without gaps, in name order.
 */
package com.syvitia.android.weather;

/**
 * The index fields are compile-time constants, so Java copies their values into any class that
 * reads them, and changing one means recompiling those readers; the arrays are not inlined this
 * way.
 */
public final class R$styleable {
	
	/**
	 * Seven IDs read by position: the AbsLeafChart_lc_* constants below give indices 0 to 6 into
	 * this array.
	 */
	public static final int[] AbsLeafChart= new int[] { 
		2130969327, 2130969328, 2130969329, 2130969330, 
		2130969331, 2130969332, 2130969333
		};
	/**
	 * Worked example: a TypedArray obtained with AbsLeafChart holds lc_bottomPadding at position 0
	 * and lc_topPadding at position 6, the last slot of the seven.
	 */
	public static final int AbsLeafChart_lc_bottomPadding= 0x0;
	public static final int AbsLeafChart_lc_coordinateMode= 0x1;
	public static final int AbsLeafChart_lc_leftPadding= 0x2;
	public static final int AbsLeafChart_lc_rightPadding= 0x3;
	public static final int AbsLeafChart_lc_startMarginX= 0x4;
	public static final int AbsLeafChart_lc_startMarginY= 0x5;
	public static final int AbsLeafChart_lc_topPadding= 0x6;

	/**
	 * Four entries: the three flag attributes take indices 0 to 2, and local_cornerSize at index 3
	 * pairs with the last, higher-valued ID.
	 */
	public static final int[] AvatarImageView= new int[] { 
		2130969085, 2130969086, 2130969087, 2130969356
		};

	public static final int AvatarImageView_flagIconSize= 0x0;

	public static final int AvatarImageView_flagIconStyle= 0x1;

	public static final int AvatarImageView_flagOffsetX= 0x2;

	public static final int AvatarImageView_local_cornerSize= 0x3;

	/**
	 * Twenty entries, the largest group here, with indices from 0x0 for animTime to 0x13 (19) for
	 * valueSize. Adding an attribute means placing its ID in ascending position and shifting every
	 * index after it.
	 */
	public static final int[] CircleProgressBar= new int[] { 
		2130968673, 2130968678, 2130968684, 2130968686, 
		2130968734, 2130968735, 2130969153, 2130969155, 
		2130969157, 2130969430, 2130969546, 2130969709, 
		2130969742, 2130969835, 2130969922, 2130969923, 
		2130969924, 2130969932, 2130969933, 2130969934
		};

	public static final int CircleProgressBar_animTime= 0x0;

	public static final int CircleProgressBar_antiAlias= 0x1;

	public static final int CircleProgressBar_arcColors= 0x2;

	public static final int CircleProgressBar_arcWidth= 0x3;

	public static final int CircleProgressBar_bgArcColor= 0x4;

	public static final int CircleProgressBar_bgArcWidth= 0x5;

	public static final int CircleProgressBar_hint= 0x6;

	public static final int CircleProgressBar_hintColor= 0x7;

	public static final int CircleProgressBar_hintSize= 0x8;

	/**
	 * 0x9 is 9, so maxValue reads the tenth entry of CircleProgressBar.
	 */
	public static final int CircleProgressBar_maxValue= 0x9;

	public static final int CircleProgressBar_precision= 0xa;

	public static final int CircleProgressBar_startAngle= 0xb;

	public static final int CircleProgressBar_sweepAngle= 0xc;

	/**
	 * 0xd is 13, so this reads the fourteenth ID.
	 */
	public static final int CircleProgressBar_textOffsetPercentInRadius= 0xd;

	public static final int CircleProgressBar_unit= 0xe;

	public static final int CircleProgressBar_unitColor= 0xf;

	public static final int CircleProgressBar_unitSize= 0x10;

	public static final int CircleProgressBar_value= 0x11;

	public static final int CircleProgressBar_valueColor= 0x12;

	public static final int CircleProgressBar_valueSize= 0x13;

	/**
	 * Four IDs, addressed by indices 0 to 3 below.
	 */
	public static final int[] CommonWidget= new int[] { 
		2130968919, 2130968920, 2130968921, 2130968922
		};

	public static final int CommonWidget_common_widget_default_item_selector= 0x0;

	public static final int CommonWidget_common_widget_dialog_cancel_btn= 0x1;

	public static final int CommonWidget_common_widget_dialog_clear_btn= 0x2;

	public static final int CommonWidget_common_widget_dialog_list_style= 0x3;

	/**
	 * Only two entries, so 0 and 1 are the only valid indices.
	 */
	public static final int[] HalfProgressBar= new int[] { 
		2130969613, 2130969615
		};

	public static final int HalfProgressBar_roundColor1= 0x0;

	public static final int HalfProgressBar_roundProgressColor1= 0x1;

	/**
	 * Four entries; LoopRotarySwitchView_r is index 3, the last.
	 */
	public static final int[] LoopRotarySwitchView= new int[] { 
		2130968692, 2130968996, 2130969505, 2130969580
		};

	public static final int LoopRotarySwitchView_autoRotation= 0x0;

	public static final int LoopRotarySwitchView_direction= 0x1;

	public static final int LoopRotarySwitchView_orientation= 0x2;

	public static final int LoopRotarySwitchView_r= 0x3;

	/**
	 * Eight entries. Name order puts uppercase before lowercase, so Inclination and TextSize take
	 * indices 0 and 1, ahead of the names starting with i and o.
	 */
	public static final int[] MyPre= new int[] { 
		2130968576, 2130968579, 2130969165, 2130969166, 
		2130969167, 2130969495, 2130969496, 2130969497
		};
	public static final int MyPre_Inclination= 0x0;
	public static final int MyPre_TextSize= 0x1;
	public static final int MyPre_iColor= 0x2;
	public static final int MyPre_iNum= 0x3;
	public static final int MyPre_iTextColor= 0x4;
	public static final int MyPre_oColor= 0x5;
	public static final int MyPre_oNum= 0x6;
	public static final int MyPre_oTextColor= 0x7;

	/**
	 * Seventeen consecutive IDs mapped one to one, so index n reads the (n+1)th value; for
	 * example, 0x10 = 16 for pstsUnderlineHeight, the last.
	 */
	public static final int[] PagerSlidingTabStrip= new int[] { 
		2130969554, 2130969555, 2130969556, 2130969557, 
		2130969558, 2130969559, 2130969560, 2130969561, 
		2130969562, 2130969563, 2130969564, 2130969565, 
		2130969566, 2130969567, 2130969568, 2130969569, 
		2130969570
		};

	public static final int PagerSlidingTabStrip_pstsDividerColor= 0x0;

	public static final int PagerSlidingTabStrip_pstsDividerPadding= 0x1;

	public static final int PagerSlidingTabStrip_pstsIndicatorColor= 0x2;

	public static final int PagerSlidingTabStrip_pstsIndicatorHeight= 0x3;

	public static final int PagerSlidingTabStrip_pstsIndicatorWidth= 0x4;

	public static final int PagerSlidingTabStrip_pstsNeedDivider= 0x5;

	public static final int PagerSlidingTabStrip_pstsRadius= 0x6;

	public static final int PagerSlidingTabStrip_pstsScrollOffset= 0x7;

	public static final int PagerSlidingTabStrip_pstsShouldExpand= 0x8;

	public static final int PagerSlidingTabStrip_pstsStickyMode= 0x9;

	public static final int PagerSlidingTabStrip_pstsTabBackground= 0xa;

	public static final int PagerSlidingTabStrip_pstsTabMarginLeft= 0xb;

	public static final int PagerSlidingTabStrip_pstsTabMarginRight= 0xc;

	public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight= 0xd;

	public static final int PagerSlidingTabStrip_pstsTextAllCaps= 0xe;

	public static final int PagerSlidingTabStrip_pstsUnderlineColor= 0xf;

	public static final int PagerSlidingTabStrip_pstsUnderlineHeight= 0x10;

	/**
	 * Four entries, with indices 0 to 3 for af_degree, degree, transX and transY.
	 */
	public static final int[] RotateTextView= new int[] { 
		2130968622, 2130968989, 2130969902, 2130969903
		};

	public static final int RotateTextView_af_degree= 0x0;

	public static final int RotateTextView_degree= 0x1;

	public static final int RotateTextView_transX= 0x2;

	public static final int RotateTextView_transY= 0x3;

	/**
	 * Thirteen entries. The first ID is far smaller than the rest, and keeping it first keeps the
	 * order ascending, so RoundedImageView_android_scaleType stays at index 0 while the riv_*
	 * indices run from 1 to 12.
	 */
	public static final int[] RoundedImageView= new int[] { 16843037, 
			2130969599, 2130969600, 2130969601, 2130969602, 
			2130969603, 2130969604, 2130969605, 2130969606, 
			2130969607, 2130969608, 2130969609, 2130969610
		};

	public static final int RoundedImageView_android_scaleType= 0x0;

	public static final int RoundedImageView_riv_border_color= 0x1;

	public static final int RoundedImageView_riv_border_width= 0x2;

	public static final int RoundedImageView_riv_corner_radius= 0x3;

	public static final int RoundedImageView_riv_corner_radius_bottom_left= 0x4;

	public static final int RoundedImageView_riv_corner_radius_bottom_right= 0x5;

	public static final int RoundedImageView_riv_corner_radius_top_left= 0x6;

	public static final int RoundedImageView_riv_corner_radius_top_right= 0x7;

	public static final int RoundedImageView_riv_mutate_background= 0x8;

	public static final int RoundedImageView_riv_oval= 0x9;

	public static final int RoundedImageView_riv_tile_mode= 0xa;

	public static final int RoundedImageView_riv_tile_mode_x= 0xb;

	public static final int RoundedImageView_riv_tile_mode_y= 0xc;

	/**
	 * Three entries; the lowercase group name is used as written in both the array and its index
	 * constant names.
	 */
	public static final int[] custume_ripple_imageview= new int[] { 
		2130969185, 2130969186, 2130969659
		};

	public static final int custume_ripple_imageview_imageViewHeigth= 0x0;

	public static final int custume_ripple_imageview_imageViewWidth= 0x1;

	public static final int custume_ripple_imageview_show_spacing_time= 0x2;

	/**
	 * Two entries: skin_enable at index 0 and skin_ignore at index 1.
	 */
	public static final int[] skinStyle= new int[] { 2130969671, 
			2130969672
		};

	public static final int skinStyle_skin_enable= 0x0;

	public static final int skinStyle_skin_ignore= 0x1;
}
