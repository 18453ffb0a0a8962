/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyveria.interfaceapplet;

public class Processor {
}
