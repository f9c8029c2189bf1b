package gg.ixletor.api.event;

/**
 * Base of every event that EventManager hands to @EventTarget methods.
 */
public class Event {}
