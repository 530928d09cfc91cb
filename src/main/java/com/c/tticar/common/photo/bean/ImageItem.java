package com.c.tticar.common.photo.bean;

import java.io.Serializable;

/**
 * One picked or shown image. The picker fills name, path, size, width, height, mimeType and
 * addTime from the media store; the screens add intnet (the path is a server key, not a local
 * file), status ("oldgoodsphoto" for images that came from the server) and ossPath (the key the
 * upload gave the file).
 */
public class ImageItem implements Serializable {

    public String name;       //图片的名字
    public String path;       //图片的路径
    public long size;         //图片的大小
    public int width;         //图片的宽度
    public int height;        //图片的高度
    public String mimeType;   //图片的类型
    public long addTime;      //图片的创建时间

    public boolean intnet;    //是否是网络图片(已上传)
    public String status;     //图片状态, "oldgoodsphoto"为服务器返回的图片
    public String ossPath;    //上传到OSS之后的路径

    /**
     * Two items are the same image when path and addTime match (path ignoring case).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem item = (ImageItem) o;
        if (path == null || item.path == null) {
            return path == item.path && addTime == item.addTime;
        }
        return path.equalsIgnoreCase(item.path) && addTime == item.addTime;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
