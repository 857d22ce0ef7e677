package com.example.cyymall;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.cyymall";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.21.07";

  public static final boolean NeedLogger = true;

  public static final String AUTH_SECRET = "ICkdh7P+e2DGiZYrlPgBvsqKNwmEAKuGHpbXaHRXNclprhxNi90N7+UoKR+OFst8MD2FmcIROphh8EOV9XVrSYTLFQbQmG6TbLzkSE+t+o1jip3wPCJz7POJ1J+KBQrgwiHA91lWmNhcta8kFutaDdrIY4UFc7a3FA3jpD+o85J8abOa5sG7i1HtpCWa8P81IfHC/KiPz44BjYfkQmvm2SpN8ImoNgT/ivH/gsyYxjUWHg4BtA+N32kxod5kyXfE0q96cBJfETaBzi+tgZ3kEnOc2HOfPeO4cNYnxoEtvvXGwJIiTFB6zZ==";

  public static final String BIZ = "mall-biz";

  public static final String DEFAULT = "mall-multishop";

  public static final String OSS = "mall-oss";

  public static final String ORDER = "mall-order";

  public static final String PAYMENT = "mall-payment";

  public static final String PLATFORM = "mall-platform";

  public static final String PRODUCT = "mall-product";

  public static final String BASE_URL = "https://api.store.example/";

  public static final String H5_URL = "https://app.store.example/H5/#/";

  public static final String H5_PAY = "https://api.store.example/H5/#/";

  public static final String TRIAL_IMG = "https://files.store.example/";

  public static final String SHOP_PIC_DEFAULT = "2024/11/073122adc8ab4fa9a913bfb14589243c.png";

  public static final int VERSION_CODE = 22107;
}
