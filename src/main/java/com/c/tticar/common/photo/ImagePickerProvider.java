/*
 * FileProvider subclass that adds no behaviour and works as its own provider class.
 */
package com.c.tticar.common.photo;

import android.support.v4.content.FileProvider;

public class ImagePickerProvider extends FileProvider {

}
