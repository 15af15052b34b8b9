/*
 * Names the backend calls. Callers pass one to pullJson and get the same value back in
 * VolleyResponsable, Updatable and UpdatablePosition callbacks, so one handler can tell responses
 * apart. Several base calls have a LoadMore partner, such as Friends and FriendsLoadMore. Ordinals
 * follow declaration order, so inserting a constant shifts every later ordinal.
 */
package com.norvaro.lms.common.helpers.volley;

public enum WebServices {
    GetPostsOfPublicPage,
    GetPostsOfPublicPageLoadMore,
    LikeOrDisLike,
    AddComment,
    AddPost,
    GetMessage,
    GetMessageOut,
    GetNotification,
    SendReply,
    outboxMessageDeatils,
    InboxMessageDeatils,

    FriendsRequest,
    FriendsRequestLoadMore,
    updateFriendRequestDisAgree,
    updateFriendRequestAgree,
    updateFriendRequestSendRequest,
    updateFriendRequestCancelRequest,
    DeleteFriend,
    Friends,
    FriendsSeaarch,
    FriendsLoadMore,

    PlayRoom,
    PlayRoomLoadMore,
    SelfDevelopment,
    SelfDevelopmentLoadMore,

    GetRegiseredList,
    GetRegiseredListLoadMore,
    GetAvialableList,
    GetAvialableListLoadMore,
    GetFinishedList,
    GetFinishedListLoadMore,
    RegisterMeeting,

    StudentBadge,

    UserCanFlag,
    FlagReasons,
    AddFlag,
    PostsOfSchoolPage,

    GetChildren,
    GetSupervisor,

    TeacherStatistics,
    TeacherStatisticsLoadMore,
    GetTeacherSurvey,
    EvaluateTeacher,

    TeacherProfile,
    RecomendTeacher;

}
