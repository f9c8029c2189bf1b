/*
 * Empty Event subclass that carries nothing beyond what Event provides.
 */
package gg.ixletor.api.event.impl;

import gg.ixletor.api.event.Event;

public class ClientTickEvent extends Event {}
