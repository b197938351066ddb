/*
 * Declares an empty class w1, the type of main's _w1 field.
 */
package com.brivoria.chaghhabekhanand;

public class w1 {
}
