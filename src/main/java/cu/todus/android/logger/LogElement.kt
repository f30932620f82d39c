package cu.todus.android.logger
