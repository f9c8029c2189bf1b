/*
 * Six lowercase constants for grouping modules; declaration order fixes their ordinals.
 */
package gg.ixletor.api.module;

public enum Category {
    render, player, info, client, misc, optimization
}
