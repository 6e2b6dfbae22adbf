package com.lorveno.loader;

import java.io.Serializable;

/**
 * Empty serializable type with no members.
 */
public class AdItem implements Serializable {
}
