/*
 * Lists the image edit modes, each paired with a distinct integer code from zero through eight.
 */
package com.pribevel.psapp.module

enum class ImageEditMode(val mode: Int) {
    MODE_NONE(0),
    MODE_STICKERS(1),
    MODE_FILTER(2),
    MODE_CROP(3),
    MODE_ROTATE(4),
    MODE_TEXT(5),
    MODE_PAINT(6),
    MODE_BEAUTY(7),
    MODE_PINJIE(8);
}
