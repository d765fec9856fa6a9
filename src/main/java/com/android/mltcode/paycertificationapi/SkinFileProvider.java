/*
 * Skin provider that copies a skin file out of the app's assets folder "skins" into the skin
 * directory and returns the absolute path of the copy. getType reports 0, and resolveSkin returns
 * null whatever it is given.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SkinFileProvider extends SkinProvider {
   @Override
   public int getType() {
      return 0;
   }

   @Override
   public String resolveSkin(Context context, String assetsPath, int color) {
      return null;
   }

   @Override
   public String getSkinPath(Context context, String assetsPath) {
      return this.copySkinAsset(context, assetsPath);
   }

   public final String copySkinAsset(Context context, String assetsPath) {
      // assetsPath serves as both the asset name and the destination name. For example,
      // "dark.skin" is read from "skins/dark.skin" and written to the skin directory as
      // "dark.skin", replacing any existing file.
      String destPath = (new File(SkinDirectories.getDirectory(context), assetsPath)).getAbsolutePath();

      try (InputStream assetsSkinFileStream = context.getAssets().open("skins" + File.separator + assetsPath);
           OutputStream os = new FileOutputStream(destPath)) {
         byte[] buffer = new byte[1024];

         int length;
         while((length = assetsSkinFileStream.read(buffer)) != -1) {
            os.write(buffer, 0, length);
         }

         os.close();
         assetsSkinFileStream.close();
      } catch (IOException e) {
         // Failures are only printed, and destPath is still returned, so the file there may be
         // absent or partly written.
         e.printStackTrace();
      }

      return destPath;
   }
}
