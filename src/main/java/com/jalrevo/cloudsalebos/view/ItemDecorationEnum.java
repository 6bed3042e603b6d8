package com.jalrevo.cloudsalebos.view;

/**
 * The row decorations the option grids can take: a divider line or a gap.
 */
public enum ItemDecorationEnum {
    LINE,
    SPACE
}
