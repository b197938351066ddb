/*
 * Lays out seven buttons in one row along the top edge, using fixed units multiplied by Scale
 * rather than screen fractions. Each button is a 90 by 90 square, and each one starts 91 units
 * after the previous start, which leaves a 1 unit gap. The row spans 636 units in all.
 */
package com.brivoria.chaghhabekhanand.designerscripts;

public class LS_icon1
{
	public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) 
	{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		// All views are scaled first, so the explicit bounds below override each button's scaled
		// position and size.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//Layout: General  Left  ,Top  ,Right  ,Bottom   ,Size Name  
		views.get("button01").vw.setLeft((int)((0)));
		views.get("button01").vw.setWidth((int)((90d * Scale)  - ((0))));
		views.get("button01").vw.setTop((int)((0)));
		views.get("button01").vw.setHeight((int)((90d * Scale)  - ((0))));
		// With Scale 1.5 the left is (int)136.5 = 136 and the width is (int)(271.5 - 136.5) = 135,
		// so truncation can shift an edge by less than one pixel.
		views.get("button02").vw.setLeft((int)((91d * Scale)));
		views.get("button02").vw.setWidth((int)((181d * Scale)  - ((91d * Scale))));
		views.get("button02").vw.setTop((int)((0)));
		views.get("button02").vw.setHeight((int)((90d * Scale)  - ((0))));
		views.get("button03").vw.setLeft((int)((182d * Scale)));
		views.get("button03").vw.setWidth((int)((272d * Scale)  - ((182d * Scale))));
		views.get("button03").vw.setTop((int)((0)));
		views.get("button03").vw.setHeight((int)((90d * Scale)  - ((0))));
		views.get("button04").vw.setLeft((int)((273d * Scale)));
		views.get("button04").vw.setWidth((int)((363d * Scale)  - ((273d * Scale))));
		views.get("button04").vw.setTop((int)((0)));
		views.get("button04").vw.setHeight((int)((90d * Scale)  - ((0))));
		views.get("button05").vw.setLeft((int)((364d * Scale)));
		views.get("button05").vw.setWidth((int)((454d * Scale)  - ((364d * Scale))));
		views.get("button05").vw.setTop((int)((0)));
		views.get("button05").vw.setHeight((int)((90d * Scale)  - ((0))));
		views.get("button06").vw.setLeft((int)((455d * Scale)));
		views.get("button06").vw.setWidth((int)((545d * Scale)  - ((455d * Scale))));
		views.get("button06").vw.setTop((int)((0)));
		views.get("button06").vw.setHeight((int)((90d * Scale)  - ((0))));
		views.get("button07").vw.setLeft((int)((546d * Scale)));
		views.get("button07").vw.setWidth((int)((636d * Scale)  - ((546d * Scale))));
		views.get("button07").vw.setTop((int)((0)));
		// The last button ends at 636 times Scale, so the row is wider than its parent whenever
		// the parent is narrower than that.
		views.get("button07").vw.setHeight((int)((90d * Scale)  - ((0))));

	}
}
