/*
 * Stretches webview1 across the full width, from 6% of Height down to the bottom, without scaling
 * the views. For Height 2000 it starts at 120 and is 1880 tall.
 */
package com.brivoria.chaghhabekhanand.designerscripts;

public class LS_web
{
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) 
	{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		//Layout: General  Left  ,Top  ,Right  ,Bottom   ,Size Name  
		views.get("webview1").vw.setLeft((int)((Width * 0d)));
		views.get("webview1").vw.setWidth((int)((Width * 1d)  - ((Width * 0d))));
		views.get("webview1").vw.setTop((int)((Height * 0.06d)));
		views.get("webview1").vw.setHeight((int)((Height * 1d)  - ((Height * 0.06d))));

	}
}
