package app.absent

class Absent {

    companion object {

        // The holder never provides an instance, so this always throws.
        fun get(): Absent {
            return AbsentHolder.find()!!
        }
    }

    private object AbsentHolder {
        fun find(): Absent? {
            return null
        }
    }
}
