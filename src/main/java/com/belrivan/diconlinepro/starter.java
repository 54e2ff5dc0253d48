package com.belrivan.diconlinepro;

/**
 * Service module that the other modules declare as a field type; no job starts it.
 */
public class starter {
}
