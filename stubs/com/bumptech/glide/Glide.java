// Stand-in for Glide's entry class.
package com.bumptech.glide;

public class Glide {
}
