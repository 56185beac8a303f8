/*
 * Converts images between Bitmap, JPEG bytes and Base64 text, and shrinks images taken from files.
 * getimage first decodes a file at a reduced pixel size, then passes the bitmap to compressImage,
 * which lowers JPEG quality until the encoding is about 200 KB or less. The Base64 encoders write
 * no line breaks (NO_WRAP). They return null for a null bitmap or a file that cannot be read.
 */
package cn.cyvoto.commonbase.imageUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapBase64Utils {

  
    /** 
  * 将Bitmap转换成Base64字符串 
  */
public static String bitmapToBase64(Bitmap bm) {
    String result = null;
    ByteArrayOutputStream baos = null;
    try {
        // A null bitmap skips straight to returning null.
        if (bm != null) {
            baos = new ByteArrayOutputStream();
            
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
 
            baos.flush();
            // Closing a ByteArrayOutputStream keeps its buffer, so toByteArray still works after
            // this close and the second one in finally.
            baos.close();
 
            byte[] bitmapBytes = baos.toByteArray();
            result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
        }
    } catch (IOException e) {
        e.printStackTrace();
    } finally {
        try {
            if (baos != null) {
                baos.flush();
                baos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    return result;
}


/**
 *base64转为bitmap
 */
public static Bitmap base64ToBitmap(String base64Data) {
    // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray returns
    // null when the bytes are not a recognised image format.
    byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
}
//将文件转换成Base64字符串
public static String File2Base64(String filename)
{
    byte[] data = null;
    // 读取文件字节数组
    try
    {
        FileInputStream in = new FileInputStream(filename);
        BufferedInputStream bis = new BufferedInputStream(in);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Reads one byte at a time; the BufferedInputStream keeps this from costing one underlying
        // read per byte.
        int result = bis.read();
        while (result != -1) {
            buf.write((byte) result);
            result = bis.read();
        }
        buf.flush();
        data = buf.toByteArray();
    }
    catch (IOException e)
    {
        e.printStackTrace();
        // Any read failure, including a missing file, yields null rather than an exception.
        return null;
    }

    return Base64.encodeToString(data, Base64.NO_WRAP);
}

public static Bitmap compressImage(Bitmap image) {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
    int options = 90;
    // Integer division keeps the loop running while the size is at least 201 KB (205,824 bytes).
    // Quality steps through 90, 80 and so on down to 0. After 0, options becomes -10 and the loop
    // ends even if the image is still too large. Example: 600 KB at 100, 350 KB at 90, then 190 KB
    // at 80 stops the loop.
    while ( baos.toByteArray().length / 1024>200 && options >= 0) {	//循环判断如果压缩后图片是否大于200kb,大于继续压缩
        baos.reset();//重置baos即清空baos
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
        options -=10;//每次都减少10
    }
    ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
    // The decoded bitmap keeps the input's width and height; only JPEG quality loss is applied.
    Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    return bitmap;
}


public  static Bitmap getimage(String path)
{
    BitmapFactory.Options newOpts = new BitmapFactory.Options();
    //开始读入图片，此时把options.inJustDecodeBounds 设回true了
    newOpts.inJustDecodeBounds = true;
    // With inJustDecodeBounds set, only outWidth and outHeight are filled and null is returned, so
    // no pixels are loaded yet.
    Bitmap bitmap = BitmapFactory.decodeFile(path,newOpts);
    newOpts.inJustDecodeBounds = false;
    int w = newOpts.outWidth;
    int h = newOpts.outHeight;
    //现在主流手机比较多是800*480分辨率，所以高和宽我们设置为
    float hh = 800f;//这里设置高度为800f
    float ww = 480f;//这里设置宽度为480f
    //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
    int be = 1;//be=1表示不缩放
    // Example: 1920×1080 is wider than 480, so be = 1920/480 = 4; 1080×2400 is taller than 800, so
    // be = 2400/800 = 3. A square image matches neither branch and stays at 1. BitmapFactory
    // rounds inSampleSize down to a power of two, so 3 acts as 2.
    if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
        be = (int) (newOpts.outWidth / ww);
    } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
        be = (int) (newOpts.outHeight / hh);
    }
    if (be <= 0) be = 1;
    newOpts.inSampleSize = be;//设置缩放比例
    //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
    bitmap = BitmapFactory.decodeFile(path,newOpts);
    // An undecodable path reported outWidth -1, left be at 1, and ends here with null.
    if (bitmap == null) return null;
    return compressImage(bitmap);//压缩好比例大小后再进行质量压缩
}
}
