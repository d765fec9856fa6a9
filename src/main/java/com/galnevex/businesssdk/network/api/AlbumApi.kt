package com.galnevex.businesssdk.network.api

// ==================== 专辑API ====================
interface AlbumApi
