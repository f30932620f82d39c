package cu.todus.android.db.pojo.content

/**
 * Abstract Content
 */
abstract class Content(val type:Int)
