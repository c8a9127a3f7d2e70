package com.lorlano.daggie.foreground;

public final class R {
}
