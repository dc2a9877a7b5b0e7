package dallavia

import cn.peldarel.tiaoyin.face.data.LocalExprGroup

import reflect.TypeHolder

// Captures the generic list type for deserializing the stored groups
class LocalExprGroupListType : TypeHolder<List<LocalExprGroup>>()
