/**
 * RestrictTo at LIBRARY scope makes Android lint flag uses of this package from outside its
 * library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.lorlano.daggie.glide.internal;

import android.support.annotation.RestrictTo;
