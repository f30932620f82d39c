/*
 * Holds an image loader and a locale chosen through a fluent Builder. build passes the builder to
 * the constructor, which fills any value left null with ImageLoader.NO_OP or the default locale.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public class Localizer {
   public ImageLoader config;

   public Locale locale;

   public Localizer(Builder builder) {
      // Defaults are resolved once, here, so changing the builder afterwards does not affect an
      // instance already built.
      config = Builder.peekConfig(builder) == null ?
            ImageLoader.NO_OP :
            Builder.peekConfig(builder);

      locale = Builder.peekLocale(builder) == null ?
            Locale.getDefault() :
            Builder.peekLocale(builder);
   }

   public static Builder newBuilder(Context context) {
      return new Builder(context);
   }

   public ImageLoader getConfig() {
      return config;
   }

   public Locale getLocale() {
      return locale;
   }

   public static final class Builder {
      public ImageLoader config;
      public Locale locale;

      /**
       * The context argument is accepted but not stored.
       */
      public Builder(Context context) {
      }

      public Builder setConfig(ImageLoader config) {
         this.config = config;
         return this;
      }

      public Builder setLocale(Locale locale) {
         this.locale = locale;
         return this;
      }

      public static ImageLoader peekConfig(Builder builder) {
         return builder.config;
      }

      public static Locale peekLocale(Builder builder) {
         return builder.locale;
      }

      public Localizer build() {
         return new Localizer(this);
      }
   }
}
