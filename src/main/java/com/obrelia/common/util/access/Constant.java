package com.obrelia.common.util.access;

/**
 * Marker interface of the library's classes; it declares no members.
 */
public interface Constant {
}
