package cu.todus.android.db.entity

/**
 * Listed among ToDusDatabase's @TypeConverters; holds no converter that the database's columns use.
 */
class Data
