/*
 * Positions five views as fractions of the screen size. Each view gets a left and a top, and its
 * width and height are the gap between its right or bottom fraction and its left or top fraction.
 */
package com.brivoria.chaghhabekhanand.designerscripts;

public class LS_avval
{
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) 
	{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		// Runs after setScaleRate, so it uses the 0.3 rate. The left, top, width and height set
		// below replace the scaled bounds of these five views.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//Layout: General  Left  ,Top  ,Right  ,Bottom   ,Size Name  
		views.get("my").vw.setLeft((int)((Width * 0.36)));
		// Each product is truncated only once. For Width 1080 the left is (int)388.8 = 388 and the
		// width is (int)(626.4 - 388.8) = 237.
		views.get("my").vw.setWidth((int)((Width * 0.58)  - ((Width * 0.36))));
		views.get("my").vw.setTop((int)((Height * 0.79)));
		views.get("my").vw.setHeight((int)((Height * 0.92)  - ((Height * 0.79))));
		views.get("apps").vw.setLeft((int)((Width * 0.02)));
		views.get("apps").vw.setWidth((int)((Width * 0.25)  - ((Width * 0.02))));
		// apps and tel share the band from 0.59 to 0.72 of Height, so they sit in one row.
		views.get("apps").vw.setTop((int)((Height * 0.59)));
		views.get("apps").vw.setHeight((int)((Height * 0.72)  - ((Height * 0.59))));
		views.get("tel").vw.setLeft((int)((Width * 0.69)));
		views.get("tel").vw.setWidth((int)((Width * 0.92)  - ((Width * 0.69))));
		views.get("tel").vw.setTop((int)((Height * 0.59)));
		views.get("tel").vw.setHeight((int)((Height * 0.72)  - ((Height * 0.59))));
		views.get("label1").vw.setLeft((int)((Width * 0.05)));
		views.get("label1").vw.setWidth((int)((Width * 0.95)  - ((Width * 0.05))));
		views.get("label1").vw.setTop((int)((Height * 0.46)));
		views.get("label1").vw.setHeight((int)((Height * 0.55)  - ((Height * 0.46))));
		views.get("fehrest").vw.setLeft((int)((Width * 0.15)));
		views.get("fehrest").vw.setWidth((int)((Width * 0.85)  - ((Width * 0.15))));
		views.get("fehrest").vw.setTop((int)((Height * 0.2)));
		views.get("fehrest").vw.setHeight((int)((Height * 0.35)  - ((Height * 0.2))));

	}
}
