/*
 * Lays out a header strip holding a search button, a text field and an action_bar button, with a
 * scroll view below it. Header sizes scale with Width only, so their proportions stay fixed, while
 * the scroll view's bottom follows Height.
 */
package com.brivoria.chaghhabekhanand.designerscripts;

public class LS_main
{
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) 
	{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//Layout: General  Left  ,Top  ,Right  ,Bottom   ,Size Name  
		views.get("scrollview1").vw.setLeft((int)((0.01d * Width)));
		views.get("scrollview1").vw.setWidth((int)((0.99d * Width)  - ((0.01d * Width))));
		views.get("scrollview1").vw.setTop((int)((0.25d * Width)));
		// The height is 0.93*Height minus 0.25*Width, for example 1190.4 - 180 = 1010 on a 720 by
		// 1280 screen. It stays positive only while 0.93*Height exceeds 0.25*Width.
		views.get("scrollview1").vw.setHeight((int)((0.93d * Height)  - ((0.25d * Width))));
		views.get("panel1").vw.setLeft((int)((0d * Width)));
		views.get("panel1").vw.setWidth((int)((1d * Width)  - ((0d * Width))));
		views.get("panel1").vw.setTop((int)((0d * Width)));
		views.get("panel1").vw.setHeight((int)((0.13d * Width)  - ((0d * Width))));
		views.get("action_bar").vw.setHeight((int)((0.11d * Width)));
		views.get("action_bar").vw.setWidth((int)((0.11d * Width)));
		views.get("action_bar").vw.setTop((int)((0.02d * Width)));
		views.get("action_bar").vw.setLeft((int)((0.89d * Width)));
		views.get("search").vw.setHeight((int)((0.1d * Width)));
		views.get("search").vw.setWidth((int)((0.12d * Width)));
		views.get("search").vw.setTop((int)((0.02d * Width)));
		views.get("search").vw.setLeft((int)((0.02d * Width)));
		views.get("edittext1").vw.setLeft((int)((0.14d * Width)));
		// The field spans 0.14 to 0.86 of Width, between search, which ends at 0.14, and
		// action_bar, which starts at 0.89.
		views.get("edittext1").vw.setWidth((int)((0.86d * Width)  - ((0.14d * Width))));
		views.get("edittext1").vw.setTop((int)((0.02d * Width)));
		views.get("edittext1").vw.setHeight((int)((0.12d * Width)  - ((0.02d * Width))));

	}
}
