// Stand-in for the Tencent LiteAV SDK's beauty filter manager (com.tencent.liteav.beauty.TXBeautyManager):
// a type only, as there is no video to filter.
package com.tencent.liteav.beauty;

public interface TXBeautyManager {
}
