package com.lorlano.daggie.logback;

public final class R {
}
