/* Stand-in for ExoPlayer r1's DefaultAllocator: gives the length of a buffer segment. */
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator {
    private final int individualAllocationLength;

    public DefaultAllocator(int individualAllocationLength) {
        this.individualAllocationLength = individualAllocationLength;
    }

    public int getIndividualAllocationLength() {
        return individualAllocationLength;
    }
}
