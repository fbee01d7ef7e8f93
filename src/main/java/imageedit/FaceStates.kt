package imageedit

import face.FaceSelection
import ixvelio.app.remove.network.model.AdditionFaceResponse
import zh.FaceRequest

/** A chosen variant goes to every face. */
object AllFacesState : FaceSelection

/** A chosen variant goes to one face. */
class SingleFaceState(val faceId: String) : FaceSelection

/** The face whose variant is put in next. */
class ReadyState(val faceId: String) : FaceRequest

/** The faces the screen offers, each with variantCount enhanced variants. */
data class FaceListState(val variantCount: Int, val faces: List<AdditionFaceResponse>)
