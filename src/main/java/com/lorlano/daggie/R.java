package com.lorlano.daggie;

public final class R {
}
