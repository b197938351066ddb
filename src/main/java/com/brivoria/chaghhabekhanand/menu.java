/*
 * Declares an empty class menu, the type of main's _menu field.
 */
package com.brivoria.chaghhabekhanand;

public class menu {
}
