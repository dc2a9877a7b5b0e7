package cn.peldarel.tiaoyin.face.manager

import cn.peldarel.tiaoyin.face.data.LocalExprGroup

import com.google.gson.reflect.TypeToken

// Captures the generic list type for deserializing the stored groups
class LocalExprGroupListType : TypeToken<List<LocalExprGroup>>()
