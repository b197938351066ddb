/*
 * Right-aligns icon, places lbl_top to its left and keeps btn_back near the left edge, leaving
 * each view's existing width as it is.
 */
package com.brivoria.chaghhabekhanand.designerscripts;

public class LS_layout_list
{
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) 
	{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		//Layout: General  Left  ,Top  ,Right  ,Bottom   ,Size Name  
		views.get("btn_back").vw.setLeft((int)((0.02d * Width)));
		views.get("icon").vw.setLeft((int)(((1d * Width) - views.get("icon").vw.getWidth()- (0.013000000000000001d * Width))));
		views.get("icon").vw.setTop((int)((0.0075d * Width)));
		// Reads icon's left as just set, so this must stay after icon is placed. With Width 1000,
		// icon width 100 and lbl_top width 200, the lefts come out as 887 and 677.
		views.get("lbl_top").vw.setLeft((int)((views.get("icon").vw.getLeft() - (0.01d * Width) - views.get("lbl_top").vw.getWidth())));

	}
}
