/*
 * Lays out a reading screen: a header panel 0.15 of Width tall, a title label covering nearly the
 * same area, a row of square buttons on it, and a scroll view starting just below. All header
 * sizes come from Width while the scroll view's bottom follows Height. For Width 1000, each button
 * is 110 pixels square and the scroll view starts at 160.
 */
package com.brivoria.chaghhabekhanand.designerscripts;

public class LS_matn
{
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) 
	{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//Layout: General  Left  ,Top  ,Right  ,Bottom   ,Size Name  
		views.get("scrollview1").vw.setLeft((int)((0.03d * Width)));
		views.get("scrollview1").vw.setWidth((int)((0.97d * Width)  - ((0.03d * Width))));
		views.get("scrollview1").vw.setTop((int)((0.16d * Width)));
		// Stays positive only while 0.93*Height exceeds 0.16*Width.
		views.get("scrollview1").vw.setHeight((int)((0.93d * Height)  - ((0.16d * Width))));
		views.get("lbltitle1").vw.setLeft((int)((0.01d * Width)));
		views.get("lbltitle1").vw.setWidth((int)((0.99d * Width)  - ((0.01d * Width))));
		views.get("lbltitle1").vw.setTop((int)((0d * Width)));
		views.get("lbltitle1").vw.setHeight((int)((0.15d * Width)  - ((0d * Width))));
		views.get("panel1").vw.setLeft((int)((0d * Width)));
		views.get("panel1").vw.setWidth((int)((1d * Width)  - ((0d * Width))));
		views.get("panel1").vw.setTop((int)((0d * Width)));
		views.get("panel1").vw.setHeight((int)((0.15d * Width)  - ((0d * Width))));
		views.get("action_bar").vw.setHeight((int)((0.11d * Width)));
		views.get("action_bar").vw.setWidth((int)((0.11d * Width)));
		views.get("action_bar").vw.setTop((int)((0.02d * Width)));
		views.get("action_bar").vw.setLeft((int)((0.89d * Width)));
		views.get("bookmark").vw.setHeight((int)((0.11d * Width)));
		views.get("bookmark").vw.setWidth((int)((0.11d * Width)));
		views.get("bookmark").vw.setTop((int)((0.02d * Width)));
		// bookmark and bookmark_add get identical bounds, so they overlap exactly at the same
		// spot.
		views.get("bookmark").vw.setLeft((int)((0.25d * Width)));
		views.get("bookmark_add").vw.setHeight((int)((0.11d * Width)));
		views.get("bookmark_add").vw.setWidth((int)((0.11d * Width)));
		views.get("bookmark_add").vw.setTop((int)((0.02d * Width)));
		views.get("bookmark_add").vw.setLeft((int)((0.25d * Width)));
		views.get("download").vw.setHeight((int)((0.11d * Width)));
		views.get("download").vw.setWidth((int)((0.11d * Width)));
		views.get("download").vw.setTop((int)((0.02d * Width)));
		// The button lefts at 0.25, 0.45, 0.59 and 0.89 of Width, each button 0.11 wide, leave
		// gaps of 0.09, 0.03 and 0.19 of Width between them.
		views.get("download").vw.setLeft((int)((0.59d * Width)));
		views.get("share").vw.setHeight((int)((0.11d * Width)));
		views.get("share").vw.setWidth((int)((0.11d * Width)));
		views.get("share").vw.setTop((int)((0.02d * Width)));
		views.get("share").vw.setLeft((int)((0.45d * Width)));

	}
}
