package com.belrivan.diconlinepro;

/**
 * Code module that the other modules declare as a field type; none of its subs is called.
 */
public class mycode {
}
